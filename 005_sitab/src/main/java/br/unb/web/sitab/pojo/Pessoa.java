/*
 * Maps one person record to a database table through JPA annotations, holding identity documents,
 * voter, driver's licence, work card and military service data, birth and parent names, and
 * several integer code columns. Every field is reached through a plain getter and setter pair with
 * no checks or conversion. Equality and hashing use the same nine fields: name, mother's and
 * father's names, CPF, birth date, nationality, passport country, passport number and sex. The
 * generated key and all other fields play no part in them, so two objects with different keys can
 * still be equal.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table (name = "TB_Pessoa")
public class Pessoa extends AbstractPojo implements Serializable{

	
	/**
	 * Serial Version
	 */
	private static final long serialVersionUID = 5856512885781680933L;

	// Primary key filled by the database's identity column on insert, so it stays null on a new
	// object until it has been persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="PesCodigoPessoa" , unique = true, nullable = false)
	@Text(label = "Código da Pessoa")
	private Integer pesCodigoPessoa;
	
	// Length 1 in the mapping bounds the column to a single character.
	@Column(name="PesCategoriaHabilitacao", length = 1 )
	private String pesCategoriaHabilitacao;
	
	// A bare integer code rather than a mapped association, so loading a Pessoa never loads any
	// related record for it; the same holds for the other Integer code fields here.
	@Column(name="PesCodigoEscolaridade")
	private Integer pesCodigoEscolaridade;
	
	// Declared with length 11 in the mapping; the value is one of the nine fields that decide
	// equals and hashCode.
	@Column(name="PesCpf" ,length=11)
	@Text(label = "CPF")
	private String pesCpf;
	
	@Column(name="PesDataChegadaBrasil")
	private Date pesDataChegadaBrasil;
	
	@Column(name="PesDataEmissaoHabilitacao")
	private Date pesDataEmissaoHabilitacao;
	
	@Column(name="PesDataEmissaoTituloEleitor")
	private Date pesDataEmissaoTituloEleitor;
	
	// Takes part in equals and hashCode; Date equality compares exact millisecond instants, so two
	// dates on the same day with different times of day are not equal.
	@Column(name="PesDataNascimento")
	private Date pesDataNascimento;
	
	@Column(name="PesDataValidadeHabilitacao")
	private Date pesDataValidadeHabilitacao;
	
	@Column(name="PesDeficienciaFisicaHabilitacao",length = 30)
	private String pesDeficienciaFisicaHabilitacao;
	
	@Column(name="PesEmail",length = 50)
	@Text(label = "E-mail")
	private String pesEmail;
	
	@Column(name="PesEmailInstitucional",length = 50)
	@Text(label = "E-mail Institucional")
	private String pesEmailInstitucional;
	
	@Column(name="PesEstadoCivil",length=2)
	private String pesEstadoCivil;
	
	@Column(name="PesNacionalidade")
	private Integer pesNacionalidade;
	
	@Column(name="PesNaturalidade",length = 30)
	private String pesNaturalidade;
	
	@Column(name="PesNecCodigoNecessidadeEspecial")
	private Integer pesNecCodigoNecessidadeEspecial;
	
	// The mapping declares this column not null with length 100; it is the first field folded into
	// hashCode and the first one equals compares.
	@Column(name="PesNome", nullable = false, length = 100)
	@Text(label= "Nome", size=50)
	private String pesNome;
	
	@Column(name="PesNomeMae",length = 100)
	private String pesNomeMae;
	
	@Column(name="PesNomePai",length = 100)
	private String pesNomePai;
	
	@Column(name="PesNumeroCarteiraTrabalho",length = 30)
	private String pesNumeroCarteiraTrabalho;
	
	@Column(name="PesNumeroHabilitacao",length = 14)
	private String pesNumeroHabilitacao;
	
	@Column(name="PesNumeroReservista",length = 30)
	private String pesNumeroReservista;
	
	@Column(name="PesNumeroTituloEleitor",length = 30)
	private String pesNumeroTituloEleitor;
	
	@Column(name="PesOrgaoReservista",length = 10)
	private String pesOrgaoReservista;
	
	@Column(name="PesPaisNascimento")
	private Integer pesPaisNascimento;
	
	// Passport country code, used with pesPassaporte in equals and hashCode, while
	// pesPaisNascimento is not.
	@Column(name="PesPaisPassaporte")
	private Integer pesPaisPassaporte;
	
	@Column(name="PesPassaporte",length = 30)
	private String pesPassaporte;
	
	@Column(name="PesPisPasep",length = 20)
	private String pesPisPasep;
	
	@Column(name="PesPrimeiraHabilitacao")
	private Date pesPrimeiraHabilitacao;
	
	@Column(name="PesRacCodigoRacaCor")
	private Integer pesRacCodigoRacaCor;
	
	@Column(name="PesRegistroHabilitacao",length = 14 )
	private String pesRegistroHabilitacao;
	
	@Column(name="PesRg",length = 30 )
	private String pesRg;
	
	@Column(name="PesRgDataEmissao")
	private Date pesRgDataEmissao;
	
	@Column(name="PesRgOrgao",length = 5)
	private String pesRgOrgao;
	
	@Column(name="PesRgUf",length = 2)
	private String pesRgUf;
	
	@Column(name="PesSecaoTituloEleitor",length = 5)
	private String pesSecaoTituloEleitor;
	
	@Column(name="PesSerieCarteiraTrabalho",length=5)
	private String pesSerieCarteiraTrabalho;
	
	@Column(name="PesSerieReservista",length=5)
	private String pesSerieReservista;
	
	// Length 1 in the mapping; the last field compared by equals and hashed by hashCode.
	@Column(name="PesSexo",length=1)
	private String pesSexo;
	
	@Column(name="PesTipoSanguineo")
	private Integer pesTipoSanguineo;
	
	@Column(name="PesUfCarteiraTrabalho",length=2)
	private String pesUfCarteiraTrabalho;
	
	@Column(name="PesUfNascimento",length=2)
	private String pesUfNascimento;

	@Column(name="PesUfTituloEleitor",length=2)
	private String pesUfTituloEleitor;
	
	@Column(name="PesZonaTituloEleitor",length = 5)
	private String pesZonaTituloEleitor;
	
	// A primitive, so it is never null and reads false on a new object; a NULL read from this
	// column could not be held in it.
	@Column(name="PesAutoCadastro",length = 2)
	private boolean autoCadastro;
	
	public Integer getPesCodigoPessoa() {
		return pesCodigoPessoa;
	}

	// equals and hashCode ignore this key, so setting or changing it never changes whether two
	// Pessoa objects compare equal.
	public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
		this.pesCodigoPessoa = pesCodigoPessoa;
	}

	public String getPesCategoriaHabilitacao() {
		return pesCategoriaHabilitacao;
	}

	public void setPesCategoriaHabilitacao(String pesCategoriaHabilitacao) {
		this.pesCategoriaHabilitacao = pesCategoriaHabilitacao;
	}

	public Integer getPesCodigoEscolaridade() {
		return pesCodigoEscolaridade;
	}

	public void setPesCodigoEscolaridade(Integer pesCodigoEscolaridade) {
		this.pesCodigoEscolaridade = pesCodigoEscolaridade;
	}

	public String getPesCpf() {
		return pesCpf;
	}

	public void setPesCpf(String pesCpf) {
		this.pesCpf = pesCpf;
	}

	public Date getPesDataNascimento() {
		return pesDataNascimento;
	}

	public void setPesDataNascimento(Date pesDataNascimento) {
		this.pesDataNascimento = pesDataNascimento;
	}

	public String getPesDeficienciaFisicaHabilitacao() {
		return pesDeficienciaFisicaHabilitacao;
	}

	public void setPesDeficienciaFisicaHabilitacao(
			String pesDeficienciaFisicaHabilitacao) {
		this.pesDeficienciaFisicaHabilitacao = pesDeficienciaFisicaHabilitacao;
	}

	public String getPesEmail() {
		return pesEmail;
	}

	public void setPesEmail(String pesEmail) {
		this.pesEmail = pesEmail;
	}

	public String getPesEmailInstitucional() {
		return pesEmailInstitucional;
	}

	public void setPesEmailInstitucional(String pesEmailInstitucional) {
		this.pesEmailInstitucional = pesEmailInstitucional;
	}

	public String getPesEstadoCivil() {
		return pesEstadoCivil;
	}

	public void setPesEstadoCivil(String pesEstadoCivil) {
		this.pesEstadoCivil = pesEstadoCivil;
	}

	public Integer getPesNacionalidade() {
		return pesNacionalidade;
	}

	public void setPesNacionalidade(Integer pesNacionalidade) {
		this.pesNacionalidade = pesNacionalidade;
	}

	public String getPesNaturalidade() {
		return pesNaturalidade;
	}

	public void setPesNaturalidade(String pesNaturalidade) {
		this.pesNaturalidade = pesNaturalidade;
	}

	public Integer getPesNecCodigoNecessidadeEspecial() {
		return pesNecCodigoNecessidadeEspecial;
	}

	public void setPesNecCodigoNecessidadeEspecial(
			Integer pesNecCodigoNecessidadeEspecial) {
		this.pesNecCodigoNecessidadeEspecial = pesNecCodigoNecessidadeEspecial;
	}

	public String getPesNome() {
		return pesNome;
	}

	// pesNome feeds hashCode, as do the other eight equality fields; changing it on an object
	// already stored in a HashSet or as a HashMap key leaves it filed under the old hash, so
	// remove it before the change and add it back after.
	public void setPesNome(String pesNome) {
		this.pesNome = pesNome;
	}

	public String getPesNomeMae() {
		return pesNomeMae;
	}

	public void setPesNomeMae(String pesNomeMae) {
		this.pesNomeMae = pesNomeMae;
	}

	public String getPesNomePai() {
		return pesNomePai;
	}

	public void setPesNomePai(String pesNomePai) {
		this.pesNomePai = pesNomePai;
	}

	public String getPesNumeroCarteiraTrabalho() {
		return pesNumeroCarteiraTrabalho;
	}

	public void setPesNumeroCarteiraTrabalho(
			String pesNumeroCarteiraTrabalho) {
		this.pesNumeroCarteiraTrabalho = pesNumeroCarteiraTrabalho;
	}

	public String getPesNumeroHabilitacao() {
		return pesNumeroHabilitacao;
	}

	public void setPesNumeroHabilitacao(String pesNumeroHabilitacao) {
		this.pesNumeroHabilitacao = pesNumeroHabilitacao;
	}

	public String getPesNumeroReservista() {
		return pesNumeroReservista;
	}

	public void setPesNumeroReservista(String pesNumeroReservista) {
		this.pesNumeroReservista = pesNumeroReservista;
	}

	public String getPesNumeroTituloEleitor() {
		return pesNumeroTituloEleitor;
	}

	public void setPesNumeroTituloEleitor(String pesNumeroTituloEleitor) {
		this.pesNumeroTituloEleitor = pesNumeroTituloEleitor;
	}

	public String getPesOrgaoReservista() {
		return pesOrgaoReservista;
	}

	public void setPesOrgaoReservista(String pesOrgaoReservista) {
		this.pesOrgaoReservista = pesOrgaoReservista;
	}

	public Integer getPesPaisNascimento() {
		return pesPaisNascimento;
	}

	public void setPesPaisNascimento(Integer pesPaisNascimento) {
		this.pesPaisNascimento = pesPaisNascimento;
	}

	public Integer getPesPaisPassaporte() {
		return pesPaisPassaporte;
	}

	public void setPesPaisPassaporte(Integer pesPaisPassaporte) {
		this.pesPaisPassaporte = pesPaisPassaporte;
	}

	public String getPesPassaporte() {
		return pesPassaporte;
	}

	public void setPesPassaporte(String pesPassaporte) {
		this.pesPassaporte = pesPassaporte;
	}

	public String getPesPisPasep() {
		return pesPisPasep;
	}

	public void setPesPisPasep(String pesPisPasep) {
		this.pesPisPasep = pesPisPasep;
	}

	public Integer getPesRacCodigoRacaCor() {
		return pesRacCodigoRacaCor;
	}

	public void setPesRacCodigoRacaCor(Integer pesRacCodigoRacaCor) {
		this.pesRacCodigoRacaCor = pesRacCodigoRacaCor;
	}

	public String getPesRegistroHabilitacao() {
		return pesRegistroHabilitacao;
	}

	public void setPesRegistroHabilitacao(String pesRegistroHabilitacao) {
		this.pesRegistroHabilitacao = pesRegistroHabilitacao;
	}

	public String getPesRg() {
		return pesRg;
	}

	public void setPesRg(String pesRg) {
		this.pesRg = pesRg;
	}

	public String getPesRgOrgao() {
		return pesRgOrgao;
	}

	public void setPesRgOrgao(String pesRgOrgao) {
		this.pesRgOrgao = pesRgOrgao;
	}

	public String getPesRgUf() {
		return pesRgUf;
	}

	public void setPesRgUf(String pesRgUf) {
		this.pesRgUf = pesRgUf;
	}

	public String getPesSecaoTituloEleitor() {
		return pesSecaoTituloEleitor;
	}

	public void setPesSecaoTituloEleitor(String pesSecaoTituloEleitor) {
		this.pesSecaoTituloEleitor = pesSecaoTituloEleitor;
	}

	public String getPesSerieCarteiraTrabalho() {
		return pesSerieCarteiraTrabalho;
	}

	public void setPesSerieCarteiraTrabalho(
			String pesSerieCarteiraTrabalho) {
		this.pesSerieCarteiraTrabalho = pesSerieCarteiraTrabalho;
	}

	public String getPesSerieReservista() {
		return pesSerieReservista;
	}

	public void setPesSerieReservista(String pesSerieReservista) {
		this.pesSerieReservista = pesSerieReservista;
	}

	public String getPesSexo() {
		return pesSexo;
	}

	public void setPesSexo(String pesSexo) {
		this.pesSexo = pesSexo;
	}

	public Integer getPesTipoSanguineo() {
		return pesTipoSanguineo;
	}

	public void setPesTipoSanguineo(Integer pesTipoSanguineo) {
		this.pesTipoSanguineo = pesTipoSanguineo;
	}

	public String getPesUfCarteiraTrabalho() {
		return pesUfCarteiraTrabalho;
	}

	public void setPesUfCarteiraTrabalho(String pesUfCarteiraTrabalho) {
		this.pesUfCarteiraTrabalho = pesUfCarteiraTrabalho;
	}

	public String getPesUfNascimento() {
		return pesUfNascimento;
	}

	public Date getPesDataChegadaBrasil() {
		return pesDataChegadaBrasil;
	}

	public void setPesDataChegadaBrasil(Date pesDataChegadaBrasil) {
		this.pesDataChegadaBrasil = pesDataChegadaBrasil;
	}

	public Date getPesDataEmissaoHabilitacao() {
		return pesDataEmissaoHabilitacao;
	}

	public void setPesDataEmissaoHabilitacao(Date pesDataEmissaoHabilitacao) {
		this.pesDataEmissaoHabilitacao = pesDataEmissaoHabilitacao;
	}

	public Date getPesDataEmissaoTituloEleitor() {
		return pesDataEmissaoTituloEleitor;
	}

	public void setPesDataEmissaoTituloEleitor(Date pesDataEmissaoTituloEleitor) {
		this.pesDataEmissaoTituloEleitor = pesDataEmissaoTituloEleitor;
	}

	public Date getPesDataValidadeHabilitacao() {
		return pesDataValidadeHabilitacao;
	}

	public void setPesDataValidadeHabilitacao(Date pesDataValidadeHabilitacao) {
		this.pesDataValidadeHabilitacao = pesDataValidadeHabilitacao;
	}

	public Date getPesPrimeiraHabilitacao() {
		return pesPrimeiraHabilitacao;
	}

	public void setPesPrimeiraHabilitacao(Date pesPrimeiraHabilitacao) {
		this.pesPrimeiraHabilitacao = pesPrimeiraHabilitacao;
	}

	public Date getPesRgDataEmissao() {
		return pesRgDataEmissao;
	}

	public void setPesRgDataEmissao(Date pesRgDataEmissao) {
		this.pesRgDataEmissao = pesRgDataEmissao;
	}

	public void setPesUfNascimento(String pesUfNascimento) {
		this.pesUfNascimento = pesUfNascimento;
	}
	
	public String getPesUfTituloEleitor() {
		return pesUfTituloEleitor;
	}

	public void setPesUfTituloEleitor(String pesUfTituloEleitor) {
		this.pesUfTituloEleitor = pesUfTituloEleitor;
	}
	
	public String getPesZonaTituloEleitor() {
		return pesZonaTituloEleitor;
	}

	public void setPesZonaTituloEleitor(String pesZonaTituloEleitor) {
		this.pesZonaTituloEleitor = pesZonaTituloEleitor;
	}

	
	
	// Uses the JavaBeans "is" prefix because the property is a primitive boolean.
	public boolean isAutoCadastro() {
		return autoCadastro;
	}

	public void setAutoCadastro(boolean autoCadastro) {
		this.autoCadastro = autoCadastro;
	}

	// Combines the same nine fields that equals compares, in the same order, so equal objects
	// always produce equal hash codes; a null field adds 0 instead of calling hashCode on it.
	@Override
	public int hashCode() {
	    // Declared as Integer, but each multiply and add unboxes to int arithmetic and boxes the
	    // result again, so overflow wraps silently within 32 bits.
	    final Integer prime = 31;
	    Integer result = 1;
	    // Each step multiplies the running value by 31 and adds one field's hash; with pesNome
	    // null the value goes from 1 to 31, and with every field null it is 31 raised to the ninth
	    // power, wrapped to 32 bits.
	    result = prime * result
		    + ((pesNome == null) ? 0 : pesNome.hashCode());
	    result = prime * result
			    + ((pesNomeMae == null) ? 0 : pesNomeMae.hashCode());
	    result = prime * result
			    + ((pesNomePai == null) ? 0 : pesNomePai.hashCode());
	    result = prime * result + ((pesCpf == null) ? 0 : pesCpf.hashCode());
	    result = prime * result
		    + ((pesDataNascimento == null) ? 0 : pesDataNascimento.hashCode());
	    result = prime * result
		    + ((pesNacionalidade) == null ? 0 : pesNacionalidade.hashCode());
	    result = prime * result
		    + ((pesPaisPassaporte) == null ? 0 : pesPaisPassaporte
			    .hashCode());
	    result = prime * result
		    + ((pesPassaporte == null) ? 0 : pesPassaporte.hashCode());
	    result = prime * result + ((pesSexo == null) ? 0 : pesSexo.hashCode());
	    // Auto-unboxed to the int return type; result is never null here since it is assigned on
	    // every step.
	    return result;
	}

	@Override
	public boolean equals(final Object obj) {
	    if (this == obj)
		return true;
	    if (obj == null)
		return false;
	    // Compares exact runtime classes, so an instance of any subclass of Pessoa never equals a
	    // plain Pessoa, even with identical field values.
	    if (getClass() != obj.getClass())
		return false;
	    // The cast cannot fail because the class check above has already confirmed the type.
	    final Pessoa other = (Pessoa) obj;
	    // Each block treats two nulls as equal and a null against a non-null as different, and
	    // returns false at the first field that differs, so later fields are not examined.
	    if (pesNome == null) {
		if (other.pesNome != null)
		    return false;
	    } else if (!pesNome.equals(other.pesNome))
		return false;
	    if (pesNomeMae == null) {
		if (other.pesNomeMae != null)
		    return false;
	    } else if (!pesNomeMae.equals(other.pesNomeMae))
		return false;
	    if (pesNomePai == null) {
		if (other.pesNomePai != null)
		    return false;
	    } else if (!pesNomePai.equals(other.pesNomePai))
		return false;
	    if (pesCpf == null) {
		if (other.pesCpf != null)
		    return false;
	    } else if (!pesCpf.equals(other.pesCpf))
		return false;
	    // Relies on Date.equals, which compares millisecond values, so dates carrying different
	    // times on the same day make the objects unequal.
	    if (pesDataNascimento == null) {
		if (other.pesDataNascimento != null)
		    return false;
	    } else if (!pesDataNascimento.equals(other.pesDataNascimento))
		return false;
	    if (pesNacionalidade == null) {
		if (other.pesNacionalidade != null)
		    return false;
	    } else if (!pesNacionalidade.equals(other.pesNacionalidade))
		return false;
	    if (pesPaisPassaporte == null) {
		if (other.pesPaisPassaporte != null)
		    return false;
	    } else if (!pesPaisPassaporte.equals(other.pesPaisPassaporte))
		return false;
	    if (pesPassaporte == null) {
		if (other.pesPassaporte != null)
		    return false;
	    } else if (!pesPassaporte.equals(other.pesPassaporte))
		return false;
	    if (pesSexo == null) {
		if (other.pesSexo != null)
		    return false;
	    } else if (!pesSexo.equals(other.pesSexo))
		return false;
	    // Reached only when all nine fields match, each pair being both null or equal.
	    return true;
	}

}
